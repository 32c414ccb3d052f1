package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holiday;

import lombok.Value;

import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.days.FourWeekDays;

/**
 * 休日不足アラーム
 */
@Value
public class InsufficientHolidaysAlarm {
	/** 期間 */
	private DatePeriod period;
	/** 予定の休日日数 */
	private int schedule;
	/** 必要な休日日数 */
	private FourWeekDays needDays;
}
