/*
 * Decides whether compensatory leave is managed for an employee on a date. The employment setting
 * is used first, then the company setting, and false is returned when neither exists.
 */
package nts.uk.ctx.at.shared.dom.vacation.setting.compensatoryleave;

import java.util.Optional;

import nts.arc.time.GeneralDate;

/** 社員の代休を管理しているか */
public class CheckDateForManageCmpLeaveService {

	/** 雇用の設定があればそれ、なければ会社の設定。設定がなければ管理しない */
	public static boolean check(Require require, String companyId, String employeeId, GeneralDate date) {
		// Both a missing employment code and a missing employment setting fall through to the
		// company setting.
		return require.getEmploymentCode(employeeId, date)
				.flatMap(employmentCode -> require.isEmpCompensLeaveManaged(companyId, employmentCode))
				.or(() -> require.isComCompensLeaveManaged(companyId))
				.orElse(false);
	}

	public static interface Require {

		/** 社員の雇用コードを取得する */
		Optional<String> getEmploymentCode(String employeeId, GeneralDate date);

		/** 雇用の代休管理設定を取得する */
		Optional<Boolean> isEmpCompensLeaveManaged(String companyId, String employmentCode);

		/** 会社の代休管理設定を取得する */
		Optional<Boolean> isComCompensLeaveManaged(String companyId);
	}
}
