/*
 * Immutable holder for the date range of one closure period.
 */
package nts.uk.ctx.at.shared.dom.workrule.closure;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.calendar.period.DatePeriod;

/** 締め期間 */
@Getter
@AllArgsConstructor
public class ClosurePeriod {

	private final DatePeriod period;
}
