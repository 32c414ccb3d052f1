/*
 * Computes closure periods from a closure day and the current processing month. A period runs from
 * the day after the previous month's closing date to this month's closing date.
 */
package nts.uk.ctx.at.shared.dom.workrule.closure;

import java.time.YearMonth;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;

/** 締め */
@AllArgsConstructor
public class Closure {

	/** 締め日: 月末を超える日は、その月の末日に締める */
	private final int closureDay;

	/** 当月（処理中の年月） */
	@Getter
	private final YearMonth processingYm;

	/** 指定日を含む締め期間 */
	public Optional<ClosurePeriod> getClosurePeriodByYmd(GeneralDate date) {
		YearMonth ym = YearMonth.of(date.year(), date.month());
		// A date after its month's closing date belongs to the next month's period. For example,
		// with closure day 20, 25 March gives the April period, 21 March to 20 April.
		return Optional.of(getClosurePeriod(closingDate(ym).before(date) ? ym.plusMonths(1) : ym));
	}

	/** 年月の締め期間: 前月の締め日の翌日から当月の締め日まで */
	public ClosurePeriod getClosurePeriod(YearMonth ym) {
		return new ClosurePeriod(new DatePeriod(closingDate(ym.minusMonths(1)).addDays(1), closingDate(ym)));
	}

	private GeneralDate closingDate(YearMonth ym) {
		// The closure day is capped at the month's length. For example, day 31 in February 2026
		// gives 28 February.
		return GeneralDate.ymd(ym.getYear(), ym.getMonthValue(), Math.min(closureDay, ym.lengthOfMonth()));
	}
}
