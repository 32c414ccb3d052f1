/*
 * Decides whether substitute vacation is managed for an employee on a date. It uses the employment
 * setting when one exists, otherwise the company setting, otherwise false.
 */
package nts.uk.ctx.at.shared.dom.vacation.setting.subst;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;

/** 社員の振休を管理しているか */
public class CheckEmployeeSubstVacation {

	/** 雇用の設定があればそれ、なければ会社の設定。設定がなければ管理しない */
	public static boolean check(Require require, String companyId, String employeeId, GeneralDate date,
			CacheCarrier cacheCarrier) {
		// Both a missing employment code and a missing employment setting fall through to the
		// company setting.
		return require.getEmploymentCode(employeeId, date)
				.flatMap(employmentCode -> require.isEmpSubstVacationManaged(companyId, employmentCode))
				.or(() -> require.isComSubstVacationManaged(companyId))
				.orElse(false);
	}

	public static interface Require {

		/** 社員の雇用コードを取得する */
		Optional<String> getEmploymentCode(String employeeId, GeneralDate date);

		/** 雇用の振休管理設定を取得する */
		Optional<Boolean> isEmpSubstVacationManaged(String companyId, String employmentCode);

		/** 会社の振休管理設定を取得する */
		Optional<Boolean> isComSubstVacationManaged(String companyId);
	}
}
