/*
 * Holds one management period and the number of holidays it requires. It counts the days in that
 * period whose work type, looked up through Require, has a whole-day class of Holiday.
 */
package nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.common.days.FourWeekDays;
import nts.uk.ctx.at.shared.dom.worktype.WorkType;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification;

/** 休日日数管理 */
@Getter
@AllArgsConstructor
public class HolidayNumberManagement {

	/** 管理期間 */
	private final DatePeriod period;

	/** 必要な休日日数 */
	private final FourWeekDays holidayDays;

	/** 管理期間の日のうち、勤務種類の1日が休日の日数 */
	public int countNumberHolidays(Require require, Map<GeneralDate, WorkInformation> workInformations) {
		// Dates missing from the map are skipped. A work type code that Require cannot resolve
		// does not count as a holiday. For example, a 7-day period with 5 mapped days, 2 of them
		// holiday types, gives 2.
		return (int) period.stream()
				.map(workInformations::get)
				.filter(Objects::nonNull)
				.filter(information -> require.getWorkType(information.getWorkTypeCode().v())
						.map(workType -> workType.getDailyWork().getOneDay() == WorkTypeClassification.Holiday)
						.orElse(false))
				.count();
	}

	public static interface Require {

		/** 勤務種類を取得する */
		Optional<WorkType> getWorkType(String workTypeCode);
	}
}
