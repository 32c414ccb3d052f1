/*
 * Kinds of foreigner check errors, each tied to a fixed integer code.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

/**
 * 外国人チェック結果のエラー種別
 * 
 *
 */
public enum ForeignerCheckErrorType {
	
	OUTSIDE_STAY_PERIOD(0),

	OUTSIDE_QUALIFICATION(1),
	
	OVER_DAILY_UPPER(2),
	
	OVER_WEEKLY_UPPER(3);
	
	public final int value;
	
	private ForeignerCheckErrorType(int value) {
		this.value = value;
	}

	/**
	 * Searches the constants in order for a matching code and returns null for an unknown code
	 * instead of throwing.
	 */
	public static ForeignerCheckErrorType valueOf(int value) {
		for (ForeignerCheckErrorType val : ForeignerCheckErrorType.values()) {
			if (val.value == value)
				return val;
		}
		return null;
	}
}
