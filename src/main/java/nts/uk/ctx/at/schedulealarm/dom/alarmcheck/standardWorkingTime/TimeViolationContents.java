package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.standardWorkingTime;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.MonthlyEstimateTime;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingSystem;
import nts.uk.shr.com.i18n.TextResource;

/**
 * 法定時間超過内容
 */
@AllArgsConstructor
public class TimeViolationContents {
	/**
	 * Each ID is localized with the formatted legal time and total time as its two arguments.
	 */
	private final String MESSAGE_ID_REGULAR			= "Msg_3372";	// 通常労働の場合のメッセージID
	private final String MESSAGE_ID_FLEX			= "Msg_3373";	// フレックス勤務の場合のメッセージID
	private final String MESSAGE_ID_VARIABLE		= "Msg_3374";	// 変形労働の場合のメッセージID
	
	@Getter
	private final WorkingSystem workingSystem;
	
	@Getter
	private final MonthlyEstimateTime legalWorkingTime;
	
	@Getter
	private final MonthlyEstimateTime totalWorkingTime;
	
	/**
	 * 法定時間超過の詳細メッセージを取得する
	 */
	public String getDetailMessage() {
		// Only three working systems have messages, and any other value throws;
		// IsExcessStandardWorkingTime returns early for the excluded system, so it never builds
		// contents for that one.
		switch (workingSystem) {
		// 通常勤務
		case REGULAR_WORK:
			return TextResource.localize(MESSAGE_ID_REGULAR, legalWorkingTime.format(), totalWorkingTime.format());
			
		// フレックス勤務
		case FLEX_TIME_WORK:
			return TextResource.localize(MESSAGE_ID_FLEX, legalWorkingTime.format(), totalWorkingTime.format());
			
		// 変形労働
		case VARIABLE_WORKING_TIME_WORK:
			return TextResource.localize(MESSAGE_ID_VARIABLE, legalWorkingTime.format(), totalWorkingTime.format());
		
		default:
			throw new RuntimeException("WorkingSystem is Illegal value.");
		}
	}
}
