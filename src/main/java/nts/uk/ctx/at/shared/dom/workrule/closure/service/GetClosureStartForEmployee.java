/*
 * Finds the closure that applies to an employee today and returns the start date of the closure
 * period for that closure's processing year-month, or empty when no closure is found.
 */
package nts.uk.ctx.at.shared.dom.workrule.closure.service;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;

/** 社員に対応する締め開始日を取得する */
public class GetClosureStartForEmployee {

	/** 社員の締めが処理中の年月の、締め期間の開始日 */
	public static Optional<GeneralDate> algorithm(RequireM1 require, CacheCarrier cacheCarrier, String employeeId) {
		return require.getClosure(employeeId, GeneralDate.today())
				.map(closure -> closure.getClosurePeriod(closure.getProcessingYm()).getPeriod().start());
	}

	public static interface RequireM1 extends ClosureService.RequireM3 {
	}
}
