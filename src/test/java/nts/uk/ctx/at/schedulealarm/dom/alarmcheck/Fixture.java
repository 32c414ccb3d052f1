/*
 * Builds small domain objects for the alarm check tests, which return them from mocked Require
 * calls: daily records with or without attendance time, work information with an optional work
 * time, whole-day and half-day work types, and regular or flex work time settings. Codes are
 * passed in as plain strings and wrapped here.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.workinfomation.WorkInfoOfDailyAttendance;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.ActualWorkingTimeOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.AttendanceTimeOfDailyAttendance;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.ExcessOfStatutoryTimeOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.MidNightTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.TimeWithCalculation;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.TotalWorkingTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.WithinStatutoryTimeOfDaily;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeDailyAtr;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeDisplayName;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeDivision;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeName;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeSetting;
import nts.uk.ctx.at.shared.dom.worktype.DailyWork;
import nts.uk.ctx.at.shared.dom.worktype.WorkType;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeName;

/** Builds the domain objects that the tests hand in through their mocked Require. */
public class Fixture {

	/** a daily record with a total working time and night time within and beyond the statutory limit */
	public static IntegrationOfDaily daily(String employeeId, GeneralDate date, String workType, String workTime,
			int total, int nightWithin, int nightExcess) {
		// Total minutes go in as given, and night minutes are split into a within-statutory part
		// and an excess part; GetEmployeeTimeTest expects the two to be summed, 60 + 30 = 90,
		// apart from the 480 total.
		TotalWorkingTime time = new TotalWorkingTime(new AttendanceTime(total),
				new WithinStatutoryTimeOfDaily(night(nightWithin)), new ExcessOfStatutoryTimeOfDaily(night(nightExcess)));
		// Attendance time is present in every record built here; dailyWithoutTime leaves it empty.
		return new IntegrationOfDaily(employeeId, date, workInfo(workType, workTime),
				Optional.of(new AttendanceTimeOfDailyAttendance(new ActualWorkingTimeOfDaily(time))));
	}

	public static IntegrationOfDaily daily(String employeeId, GeneralDate date, String workType, String workTime, int total) {
		// Zero night time in both parts, for tests that care only about the total.
		return daily(employeeId, date, workType, workTime, total, 0, 0);
	}

	/** a daily record without attendance time */
	public static IntegrationOfDaily dailyWithoutTime(String employeeId, GeneralDate date, String workType, String workTime) {
		// Lets tests check the no-attendance-time case, which GetEmployeeTotalTime reads as zero.
		return new IntegrationOfDaily(employeeId, date, workInfo(workType, workTime), Optional.empty());
	}

	/** workTime may be null */
	public static WorkInfoOfDailyAttendance workInfo(String workType, String workTime) {
		// A null workTime stays null instead of being wrapped, for days without a work time.
		return new WorkInfoOfDailyAttendance(new WorkInformation(new WorkTypeCode(workType),
				workTime == null ? null : new WorkTimeCode(workTime)));
	}

	public static WorkType oneDayWorkType(String name, WorkTypeClassification oneDay) {
		// With morning and afternoon null, isOneDay is true and both halves take the one-day
		// classification.
		return new WorkType(new WorkTypeName(name), new DailyWork(oneDay, null, null));
	}

	public static WorkType halfDayWorkType(String name, WorkTypeClassification morning, WorkTypeClassification afternoon) {
		// A null oneDay makes DailyWork use the two halves as given.
		return new WorkType(new WorkTypeName(name), new DailyWork(null, morning, afternoon));
	}

	public static WorkTimeSetting workTime(String name, boolean flex) {
		// The flag picks FLEX_WORK or REGULAR_WORK.
		return new WorkTimeSetting(new WorkTimeDisplayName(new WorkTimeName(name)),
				new WorkTimeDivision(flex ? WorkTimeDailyAtr.FLEX_WORK : WorkTimeDailyAtr.REGULAR_WORK));
	}

	private static MidNightTime night(int minutes) {
		// Nests the minutes in the wrappers that the statutory parts take.
		return new MidNightTime(new TimeWithCalculation(new AttendanceTime(minutes)));
	}
}
