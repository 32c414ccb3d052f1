/*
 * Decides whether reserve annual leave is managed for an employee on a date. It looks up the
 * employee's employment code and that employment's setting, falls back to the company setting when
 * either is missing, and returns false when neither exists.
 */
package nts.uk.ctx.at.shared.dom.vacation.setting.annualpaidleave.processten;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;

/** 休暇の管理設定 */
public class AbsenceTenProcess {

	/** 積立年休を管理しているか: 雇用の設定があればそれ、なければ会社の設定。設定がなければ管理しない */
	public static boolean getSetForYearlyReserved(RequireM2 require, CacheCarrier cacheCarrier, String companyId,
			String employeeId, GeneralDate date) {
		// An employment code with no employment setting also falls back to the company setting.
		return require.getEmploymentCode(employeeId, date)
				.flatMap(employmentCode -> require.isEmpReserveLeaveManaged(companyId, employmentCode))
				.or(() -> require.isComReserveLeaveManaged(companyId))
				.orElse(false);
	}

	public static interface RequireM2 {

		/** 社員の雇用コードを取得する */
		Optional<String> getEmploymentCode(String employeeId, GeneralDate date);

		/** 雇用の積立年休管理設定を取得する */
		Optional<Boolean> isEmpReserveLeaveManaged(String companyId, String employmentCode);

		/** 会社の積立年休管理設定を取得する */
		Optional<Boolean> isComReserveLeaveManaged(String companyId);
	}
}
