/*
 * Fetches, through Require, the closure an employee belongs to on a base date.
 */
package nts.uk.ctx.at.shared.dom.workrule.closure.service;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.workrule.closure.Closure;

/** 締めの取得 */
public class ClosureService {

	/** 基準日に社員が属する締め */
	public static Closure getClosureDataByEmployee(RequireM3 require, CacheCarrier cacheCarrier, String employeeId,
			GeneralDate baseDate) {
		// Unlike an empty Optional, a missing closure throws a RuntimeException whose message
		// names the employee ID and the base date.
		return require.getClosure(employeeId, baseDate).orElseThrow(
				() -> new RuntimeException("Closure is not found. employeeId:" + employeeId + " baseDate:" + baseDate));
	}

	public static interface RequireM3 {

		/** 基準日に社員が属する締めを取得する */
		Optional<Closure> getClosure(String employeeId, GeneralDate baseDate);
	}
}
