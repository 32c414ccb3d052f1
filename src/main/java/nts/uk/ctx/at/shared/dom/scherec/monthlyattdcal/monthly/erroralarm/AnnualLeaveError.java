package nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm;

/** 年休エラー */
public enum AnnualLeaveError {
	/** 年休付与前の日単位不足 */
	SHORTAGE_AL_OF_UNIT_DAY_BFR_GRANT,
	/** 年休付与後の日単位不足 */
	SHORTAGE_AL_OF_UNIT_DAY_AFT_GRANT
}
