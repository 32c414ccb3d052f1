/*
 * Immutable record of one schedule error: employee ID, date and message text.
 */
package nts.uk.ctx.at.schedule.dom.schedule.workschedule;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;

/** 勤務予定のエラー情報 */
@Getter
@AllArgsConstructor
public class ErrorInfoOfWorkSchedule {

	private final String employeeId;

	private final GeneralDate date;

	private final String message;
}
