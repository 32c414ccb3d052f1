/*
 * Checks whether an employee's night-shift time over a period exceeds an upper limit derived from
 * their medical work style on the period's last day. The Require supplies that work style and,
 * through its parent interfaces, what NightShiftUpperLimitCheckType and AggregateNightShiftTime
 * need. An error comes back only when the aggregated time is over the limit.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.nightshift;

import java.util.Optional;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle.EmpMedicalWorkStyleHistoryItem;
import nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle.NightShiftUpperLimitCheckType;
import nts.uk.ctx.at.shared.dom.scherec.aggregation.perdaily.AggregateNightShiftTime;

/**
 * 深夜残業時間の上限チェック（社員別）
 */
public class CheckNightShiftUpperLimit {
	
	public static Optional<NightShiftUpperLimitError> check(Require require, String sid, DatePeriod period) {

		// No work style on the end date gives an empty result, and returning null inside map also
		// yields empty, so empty means either no style or not over the limit.
		return require.getMedicalWorkStyle(sid, period.end()).map(apply -> {
			val type = NightShiftUpperLimitCheckType.create(apply);

			val aggregateTime = AggregateNightShiftTime.aggregate(
					require, new EmployeeId(sid) , period);

			if (type.isOver(require, aggregateTime)) {
				return new NightShiftUpperLimitError(aggregateTime, type.getLimit(require), type);
			}

			return null;
		});
	}

	public static interface Require extends NightShiftUpperLimitCheckType.Require, AggregateNightShiftTime.Require {

		/** 指定したの医療勤務形態情報を取得する */
		public Optional<EmpMedicalWorkStyleHistoryItem> getMedicalWorkStyle(String sid, GeneralDate date);

	}

}
