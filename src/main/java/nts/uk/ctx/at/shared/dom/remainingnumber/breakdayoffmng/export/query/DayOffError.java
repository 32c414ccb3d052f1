package nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query;

/** 代休エラー */
public enum DayOffError {
	/** 時間不足 */
	TIMEERROR,
	/** 日数不足 */
	DAYERROR
}
