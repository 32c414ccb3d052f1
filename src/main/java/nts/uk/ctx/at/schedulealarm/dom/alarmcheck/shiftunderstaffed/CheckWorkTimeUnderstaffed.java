/*
 * Does the same shortfall check as the shift version, but plans are keyed by work time code and a
 * record matches when its work time code equals the plan's. Each short plan yields one
 * ShiftUnderstaffedError named after the work time setting. Plans come from the Require, and daily
 * records are filtered through CheckDailyWorkInformation.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.shiftunderstaffed;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber.WorkTimePlanPeopleNumber;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.workplace.TargetOrgIdenInfor;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeSetting;
import nts.uk.shr.com.i18n.TextResource;

/**
 * 就業時間帯別の人員数の不足チェック
 */
public class CheckWorkTimeUnderstaffed {
	public static List<ShiftUnderstaffedError> check(
			Require require,
			GeneralDate date,
			TargetOrgIdenInfor targetOrg,
			List<EmployeeId> employeeIds) {
		
		return require.getWorkTimePlan(targetOrg, date).stream()
				.flatMap(plan -> {
					val code = plan.getCondition().getCode();
					
					// A record without a work time code never matches, because the empty Optional
					// falls through to false.
					Predicate<WorkInformation> checker = information -> information
							.getWorkTimeCodeNotNull()
							.map(timeCode -> timeCode.equals(code))
							.orElse(false);
					
					// Example: plan code with planned 4, and 3 employees whose filtered records
					// carry that code, gives scheduleNum 3 and an error.
					val scheduleNum = (int)employeeIds
							.stream()
							.filter(employeeId -> CheckDailyWorkInformation.check(require, targetOrg, employeeId, date, checker))
							.count();
					
					val planNum = plan.getCondition().getPlanPeopleNumber().v();
					
					if (scheduleNum < planNum) {
						// The setting is looked up only for short plans; if it is missing, the
						// name falls back to a localized resource text instead of failing.
						val setting = require.getWorkTime(code);
						return Stream.of(new ShiftUnderstaffedError(
								date,
								code.v(),
								setting.map(set -> set.getWorkTimeDisplayName().getWorkTimeName().v())
									   .orElseGet(() -> TextResource.localize("CPS001_107")),
							    scheduleNum,
							    planNum
								));
					}
					
					return Stream.empty();
				})
				.collect(Collectors.toList());
	}
	
	public static interface Require extends CheckDailyWorkInformation.Require {
		/** 就業時間帯の配置計画を取得する */
		List<WorkTimePlanPeopleNumber> getWorkTimePlan(TargetOrgIdenInfor targetOrg, GeneralDate date);
		
		/** 指定したコードの就業時間帯を取得する */
		Optional<WorkTimeSetting> getWorkTime(WorkTimeCode code);
	}
}
