/*
 * Immutable holder for the list of compensatory day off errors produced by an aggregation.
 */
package nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.numberremainrange.param;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.DayOffError;

/** 代休の集計結果 */
@Getter
@AllArgsConstructor
public class SubstituteHolidayAggrInfo {

	private final List<DayOffError> dayOffErrors;
}
