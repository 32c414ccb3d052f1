/*
 * Carries an employee's residence status data for the foreigner checks, and tests whether a period
 * falls inside one of the status's vacation periods.
 */
package nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.calendar.period.DatePeriod;

/** 社員の外国人在留資格 */
@Getter
@AllArgsConstructor
public class ForeignerResidenceStatusImported {

	/** 在留資格コード */
	private final String code;

	/** 資格外活動の許可を得ている */
	private final boolean permissionOutStatus;

	/** 他社での勤務時間（分） */
	private final Optional<Integer> otherCompanyWork;

	/** 休暇期間 */
	private final List<DatePeriod> vacationPeriods;

	/** 休暇期間のいずれかが期間全体を含む */
	public boolean isVacationPeriod(DatePeriod period) {
		// One vacation must hold both ends of the period, so two adjacent vacations that cover it
		// only together give false, as does an empty list.
		return vacationPeriods.stream().anyMatch(
				vacation -> vacation.contains(period.start()) && vacation.contains(period.end()));
	}
}
