/*
 * Immutable holder for the list of substitute holiday errors produced by an aggregation.
 */
package nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.algorithm.param;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.PauseError;

/** 振休の集計結果 */
@Getter
@AllArgsConstructor
public class CompenLeaveAggrInfo {

	private final List<PauseError> pError;
}
