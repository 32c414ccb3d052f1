/*
 * Immutable holder for the list of reserve leave errors produced by an aggregation.
 */
package nts.uk.ctx.at.record.dom.remainingnumber.reserveleave.export.param;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm.ReserveLeaveError;

/** 積立年休の集計結果 */
@Getter
@AllArgsConstructor
public class AggrResultOfReserveLeave {

	private final List<ReserveLeaveError> reserveLeaveErrors;
}
