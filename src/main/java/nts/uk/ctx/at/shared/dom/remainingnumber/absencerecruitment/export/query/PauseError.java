package nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query;

/** 振休エラー */
public enum PauseError {
	/** 振休残数不足 */
	PAUSEREMAINNUMBER
}
