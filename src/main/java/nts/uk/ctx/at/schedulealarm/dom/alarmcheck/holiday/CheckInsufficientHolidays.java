package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holiday;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday.HolidayCheckUnit;
import nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday.HolidayNumberManagement;
import nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday.TreatmentHoliday;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;

import org.apache.commons.lang3.tuple.Pair;

public class CheckInsufficientHolidays {

	/**
	 * [1] 不足している休暇の有無をチェックする
	 * @param require
	 * @param employeeID
	 * @param period
	 * @return
	 */
	public static List<InsufficientHolidaysAlarm> check(Require require, String employeeID, DatePeriod period){
		TreatmentHoliday treatmentHoliday = require.getHoliday();
		List<HolidayNumberManagement> managements = treatmentHoliday.getHolidayNumberManagementContainingPeriod(require, period);
		// Only managements whose required days exceed the counted days produce an alarm. For
		// example, 4 required and 3 counted gives an alarm with schedule 3, while 4 counted gives
		// none.
		return managements.stream().map(c -> {
			// The span does not depend on the current management. Under ONE_WEEK it covers all
			// managements, so weeks 1–7 and 8–14 are counted over days 1–14. Otherwise the
			// requested period is used.
			DatePeriod totalPeriod = convertManagementPeriod(treatmentHoliday.getHolidayManagement().getUnitManagementPeriod(),
					managements).orElse(period);
			val holidayWorks = require.getWorks(employeeID, totalPeriod);
			// Keyed by date, so two daily records with the same date make toMap throw
			// IllegalStateException.
			val holidays = c.countNumberHolidays(require, holidayWorks.stream().collect(Collectors.toMap(a -> a.getYmd(), a -> a.getWorkInformation().getRecordInfo())));
			return Pair.of(c, holidays);
		// 不足？
		}).filter(c -> c.getKey().getHolidayDays().v() - c.getValue() > 0).map(c -> new InsufficientHolidaysAlarm(c.getKey().getPeriod(), c.getValue(), c.getKey().getHolidayDays())).collect(Collectors.toList());
	}
	
	/**
	 * 1週間単位の場合は全管理期間を含む期間を作成する
	 * @param unitManagementPeriod
	 * @param managements
	 * @return
	 */
	private static Optional<DatePeriod> convertManagementPeriod(HolidayCheckUnit unitManagementPeriod, List<HolidayNumberManagement> managements) {
		// Empty when there are no managements or the unit is not ONE_WEEK, and the caller then
		// falls back to the requested period.
		if(!managements.isEmpty() && unitManagementPeriod==HolidayCheckUnit.ONE_WEEK) {
			GeneralDate start = null;
			GeneralDate end = null;
			for(val management : managements) {
				if(start == null || management.getPeriod().start().before(start)) {
					start = management.getPeriod().start();
				}
				if(end == null || management.getPeriod().end().after(end)) {
					end = management.getPeriod().end();
				}
			}
			return Optional.of(new DatePeriod(start, end));
		}
		return Optional.empty();
	}

	public static interface Require extends TreatmentHoliday.Require, HolidayNumberManagement.Require {
		
		//勤務実績を取得する
		List<IntegrationOfDaily> getWorks(String employeeId, DatePeriod period);
		
		//休日の扱いを取得する
		TreatmentHoliday getHoliday();
	}
	
}
