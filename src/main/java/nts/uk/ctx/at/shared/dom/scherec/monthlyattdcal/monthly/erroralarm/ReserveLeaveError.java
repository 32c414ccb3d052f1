package nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm;

/** 積立年休エラー */
public enum ReserveLeaveError {
	/** 積立年休付与前不足 */
	SHORTAGE_RSVLEA_BEFORE_GRANT,
	/** 積立年休付与後不足 */
	SHORTAGE_RSVLEA_AFTER_GRANT
}
