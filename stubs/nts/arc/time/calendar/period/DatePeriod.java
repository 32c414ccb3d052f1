// Small stand-in for the framework class nts.arc.time.calendar.period.DatePeriod: the dates from start to end, both included.
package nts.arc.time.calendar.period;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nts.arc.time.GeneralDate;

public class DatePeriod {

	private final GeneralDate start;

	private final GeneralDate end;

	public DatePeriod(GeneralDate start, GeneralDate end) {
		this.start = start;
		this.end = end;
	}

	public static DatePeriod oneDay(GeneralDate date) {
		return new DatePeriod(date, date);
	}

	public GeneralDate start() {
		return start;
	}

	public GeneralDate end() {
		return end;
	}

	public boolean contains(GeneralDate date) {
		return start.beforeOrEquals(date) && date.beforeOrEquals(end);
	}

	public boolean sameStart(DatePeriod other) {
		return start.equals(other.start);
	}

	public boolean sameEnd(DatePeriod other) {
		return end.equals(other.end);
	}

	public Stream<GeneralDate> stream() {
		return Stream.iterate(start, date -> date.beforeOrEquals(end), date -> date.addDays(1));
	}

	public List<GeneralDate> datesBetween() {
		return stream().collect(Collectors.toList());
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof DatePeriod && sameStart((DatePeriod) other) && sameEnd((DatePeriod) other);
	}

	@Override
	public int hashCode() {
		return start.hashCode() * 31 + end.hashCode();
	}

	@Override
	public String toString() {
		return start + "~" + end;
	}
}
