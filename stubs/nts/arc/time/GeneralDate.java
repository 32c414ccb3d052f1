// Small stand-in for the framework class nts.arc.time.GeneralDate: an immutable calendar date, equal by value.
package nts.arc.time;

import java.time.DayOfWeek;
import java.time.LocalDate;

public class GeneralDate {

	private final LocalDate date;

	private GeneralDate(LocalDate date) {
		this.date = date;
	}

	public static GeneralDate ymd(int year, int month, int day) {
		return new GeneralDate(LocalDate.of(year, month, day));
	}

	public static GeneralDate today() {
		return new GeneralDate(LocalDate.now());
	}

	public int year() {
		return date.getYear();
	}

	public int month() {
		return date.getMonthValue();
	}

	public DayOfWeek dayOfWeekEnum() {
		return date.getDayOfWeek();
	}

	public GeneralDate addDays(int days) {
		return new GeneralDate(date.plusDays(days));
	}

	public GeneralDate addYears(int years) {
		return new GeneralDate(date.plusYears(years));
	}

	public boolean before(GeneralDate other) {
		return date.isBefore(other.date);
	}

	public boolean after(GeneralDate other) {
		return date.isAfter(other.date);
	}

	public boolean beforeOrEquals(GeneralDate other) {
		return !after(other);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof GeneralDate && date.equals(((GeneralDate) other).date);
	}

	@Override
	public int hashCode() {
		return date.hashCode();
	}

	@Override
	public String toString() {
		return String.format("%04d/%02d/%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
	}
}
