/*
 * For one date and organisation, compares each shift placement plan with the number of listed
 * employees whose daily work information matches the plan's shift master, and reports each plan
 * that falls short. Each plan in the stream becomes zero or one ShiftUnderstaffedError, and the
 * errors are collected in plan order.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.shiftunderstaffed;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber.ShiftPlanPeopleNumber;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.workplace.TargetOrgIdenInfor;
import nts.uk.ctx.at.shared.dom.workrule.shiftmaster.ShiftMaster;
import nts.uk.ctx.at.shared.dom.workrule.shiftmaster.ShiftMasterCode;

/**
 * 勤務人員数の過不足チェック
 */
public class CheckShiftUnderstaffed {
	
	public static List<ShiftUnderstaffedError> check(
			Require require,
			GeneralDate date,
			TargetOrgIdenInfor target,
			List<EmployeeId> employeeIds
			) {
		
		return require.getShiftPlan(target, date).stream()
		
		// シフトマスタを取得する（配置計画に設定されているシフト）
		.flatMap(
				plan -> {
					// A plan whose shift master code cannot be resolved is skipped, not reported.
					val shiftMasterOp = require.getShiftMaster(plan.getCondition().getCode());
					
					if (!shiftMasterOp.isPresent())
						return Stream.empty();
					
					// ＜条件＞
					// 指定した日の「日別実績の勤務情報」が、「シフトマスタ」と同じかどうか
					val shiftMaster = shiftMasterOp.get();
					
					Predicate<WorkInformation> checker = information -> shiftMaster.isSame(information);
					
					// An employee with no daily record or removed by the workplace filter is not
					// counted, and an ID listed twice is counted twice.
					val scheduleNum = (int)employeeIds.stream()
					.filter(employeeId -> CheckDailyWorkInformation.check(require, target, employeeId, date, checker))
					.count();
					
					val planNum = plan.getCondition().getPlanPeopleNumber().v();
					
					// スケジュールの人員数　＜　配置計画の人員数
					if (scheduleNum < planNum) {
						// Example: a plan for 3 people with 2 matching employees yields an error
						// holding 2 and 3, while 3 or more matches yield nothing.
						return Stream.of(new ShiftUnderstaffedError(
								date,
								shiftMaster.getShiftMasterCode().v(),
								shiftMaster.getDisplayInfor().getName().v(),
								scheduleNum,
								planNum));
					}
					
					return Stream.empty();
				})

		.collect(Collectors.toList());
	}
	
	public static interface Require extends CheckDailyWorkInformation.Require {
		/** シフト計画を取得 */
		List<ShiftPlanPeopleNumber> getShiftPlan(TargetOrgIdenInfor taget, GeneralDate date);
		
		/** シフトマスタを取得する */
		Optional<ShiftMaster> getShiftMaster(ShiftMasterCode code);
	}
}
