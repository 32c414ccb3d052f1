/*
 * Immutable schedule alarm condition: a condition code and a flag for whether it is used.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** スケジュールのアラームチェック条件 */
@Getter
@AllArgsConstructor
public class AlarmCheckConditionSchedule {

	private final AlarmCheckConditionScheduleCode code;

	/** 使用する */
	private final boolean used;
}
