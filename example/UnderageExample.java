/*
 * Runs the check in CheckUnderageWorkSchedule for one employee over one week and prints each
 * returned alarm. ExampleRequire answers every data request with fixed values: a birthday, a daily
 * record per weekday built by daily(), work time settings chosen by code, the company's legal
 * labor times and a Monday week start. main passes the week to the check and prints each alarm's
 * period and type, plus its optional overtime and night details.
 */
import java.time.DayOfWeek;
import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage.CheckUnderageWorkSchedule;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.adapter.employee.PersonEmpBasicInfoImport;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.workinfomation.WorkInfoOfDailyAttendance;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.*;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.DailyUnit;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.RegularLaborTimeCom;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.WeeklyUnit;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.*;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;

/** Checks one underage employee's week of schedules and prints the alarms. */
public class UnderageExample {

	/** the calling application's data access, here a week of fixed data */
	static class ExampleRequire implements CheckUnderageWorkSchedule.Require {

		@Override
		public PersonEmpBasicInfoImport getEmployee(EmployeeId employeeId) {
			// The same birthday is returned whatever employee ID is asked for.
			return new PersonEmpBasicInfoImport(GeneralDate.ymd(2010, 4, 1));
		}

		@Override
		public Optional<IntegrationOfDaily> getDaily(EmployeeId employeeId, GeneralDate date) {
			// The period in main runs from Monday to Sunday. Monday gets 540 minutes on work time
			// "002", Tuesday gets 480 minutes with 60 of them at night, and the weekend has no
			// record.
			switch (date.dayOfWeekEnum()) {
			case MONDAY: return Optional.of(daily(employeeId, date, "002", 540, 0));
			case TUESDAY: return Optional.of(daily(employeeId, date, "001", 480, 60));
			case SATURDAY: case SUNDAY: return Optional.empty();
			// Wednesday, Thursday and Friday each get 510 minutes on work time "001" with no night
			// time.
			default: return Optional.of(daily(employeeId, date, "001", 510, 0));
			}
		}

		@Override
		public Optional<WorkTimeSetting> getWorkTime(WorkTimeCode code) {
			// Only code "002" maps to a flex setting, so among the week's records only Monday's
			// counts as flex work.
			boolean flex = code.v().equals("002");
			return Optional.of(new WorkTimeSetting(new WorkTimeDisplayName(new WorkTimeName(flex ? "Flex" : "Day")),
					new WorkTimeDivision(flex ? WorkTimeDailyAtr.FLEX_WORK : WorkTimeDailyAtr.REGULAR_WORK)));
		}

		@Override
		public RegularLaborTimeCom getRegularLaborTimeCom() {
			// The daily limit is 480 minutes and the weekly limit is 2400 minutes.
			return new RegularLaborTimeCom(new DailyUnit(new AttendanceTime(480)), new WeeklyUnit(new AttendanceTime(2400)));
		}

		@Override
		public DayOfWeek getWeekStart() {
			// Matches the period's Monday start, so the whole period falls in one week.
			return DayOfWeek.MONDAY;
		}
	}

	/**
	 * The day is always built with work type "001". The night minutes go into the within-statutory
	 * midnight time, and the excess midnight time is always 0.
	 */
	static IntegrationOfDaily daily(EmployeeId employeeId, GeneralDate date, String workTime, int total, int night) {
		TotalWorkingTime time = new TotalWorkingTime(new AttendanceTime(total),
				new WithinStatutoryTimeOfDaily(new MidNightTime(new TimeWithCalculation(new AttendanceTime(night)))),
				new ExcessOfStatutoryTimeOfDaily(new MidNightTime(new TimeWithCalculation(new AttendanceTime(0)))));
		return new IntegrationOfDaily(employeeId.v(), date,
				new WorkInfoOfDailyAttendance(new WorkInformation(new WorkTypeCode("001"), new WorkTimeCode(workTime))),
				Optional.of(new AttendanceTimeOfDailyAttendance(new ActualWorkingTimeOfDaily(time))));
	}

	public static void main(String[] args) {
		// Monday 7 to Sunday 13 December 2026, both ends included.
		DatePeriod period = new DatePeriod(GeneralDate.ymd(2026, 12, 7), GeneralDate.ymd(2026, 12, 13));
		// Overtime and night time are Optional, so an alarm that lacks either part prints nothing
		// for that part.
		CheckUnderageWorkSchedule.check(new ExampleRequire(), new EmployeeId("E001"), period).forEach(error ->
				System.out.println(error.getPeriod() + " " + error.getType()
						+ error.getOverTime().map(over -> " legal " + over.getLegalTime() + ", scheduled " + over.getRecordScheduleTime()).orElse("")
						+ error.getNightTime().map(night -> " night " + night.format()).orElse("")));
	}
}
