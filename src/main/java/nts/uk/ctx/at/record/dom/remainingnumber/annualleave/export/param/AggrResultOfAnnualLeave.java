/*
 * Immutable holder for the list of annual leave errors produced by an aggregation.
 */
package nts.uk.ctx.at.record.dom.remainingnumber.annualleave.export.param;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm.AnnualLeaveError;

/** 年休の集計結果 */
@Getter
@AllArgsConstructor
public class AggrResultOfAnnualLeave {

	private final List<AnnualLeaveError> annualLeaveErrors;
}
