package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

import java.util.List;
import java.util.stream.Collectors;

import nts.arc.time.calendar.period.DatePeriod;

/**
 * Create checking peroids of week.
 * 
 * Domain service structure
 *
 */
public class CreateCheckPeriod {
	
	/**
	 * Create checking peroids of week.
	 * 
	 * @param period
	 * @return List of period of weeks
	 */
	public static List<DatePeriod> create(DatePeriod period) {
		
		// Each day from start to end plus six ends one seven-day window. E.g. 1st to 3rd gives
		// nine windows, the last being 3rd to 9th.
		DatePeriod targetPeriod = new DatePeriod(period.start(), period.end().addDays(6));

		return targetPeriod.stream().map(d -> new DatePeriod(d.addDays(-6), d)).collect(Collectors.toList());
	}

}
