/*
 * Checks whether reserve leave shortage can be assessed for a scheduled period and, if it can,
 * fetches the shortage aggregation through Require. The order is fixed: it checks management as of
 * the period end, then the closure start date, and only then calls getReserveError.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.reserveleave;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.record.dom.remainingnumber.reserveleave.export.param.AggrResultOfReserveLeave;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.vacation.setting.annualpaidleave.processten.AbsenceTenProcess;
import nts.uk.ctx.at.shared.dom.workrule.closure.service.GetClosureStartForEmployee;

/**
 * 残数チェック（予定）: 積立年休が足りるかチェックする
 *
 */
public class CheckEnoughReserveLeave {

	/**
	 * 足りるかチェックする
	 * @param require
	 * @param employeeId 社員ID
	 * @param period 期間
	 */
	public static ReserveLeaveRemainResult check(Require require, String companyId, String employeeId, DatePeriod period, CacheCarrier cacheCarrier) {

		// 積立年休を管理しているか確認する
		if (!AbsenceTenProcess.getSetForYearlyReserved(require, cacheCarrier, companyId, employeeId, period.end())) {
			// Unmanaged reserve leave returns here, so no closure lookup or aggregation runs.
			return ReserveLeaveRemainResult.createCheckError(RemainCheckError.NOT_MANAGED_REMAIN_ERROR);
		}

		// 締め開始日を取得
		return GetClosureStartForEmployee.algorithm(require, cacheCarrier, employeeId).map(d -> {

			// 締め開始日以降後かチェック
			if (period.end().after(d)) {

				// 積立年休不足エラーアラームリスト・アラームチェック実施種類を返す
				return ReserveLeaveRemainResult.create(require.getReserveError(employeeId, d, period));
			}

			// after is strict, so a period end equal to the closure start date also lands here.
			return ReserveLeaveRemainResult.createCheckError(RemainCheckError.PAST_DATE_RANGE_ERROR);

		}).orElseGet(() -> {

			// An employee without a closure start date gets this error and no aggregation.
			return ReserveLeaveRemainResult.createCheckError(RemainCheckError.NOT_EXIST_CLOSURE_ERROR);
		});
	}

	/**
	 * One object serving both inherited require interfaces covers all three calls in check.
	 */
	public static interface Require extends GetClosureStartForEmployee.RequireM1, AbsenceTenProcess.RequireM2 {

		/**
		 * 積立年休の年休不足エラーを取得する
		 * 
		 * @param employeeId 社員ID
		 * @param baseDate 締め開始日
		 * @param period 期間
		 * @return 積立年休不足集計結果
		 */
		Optional<AggrResultOfReserveLeave> getReserveError(String employeeId, GeneralDate baseDate, DatePeriod period);
	}
}
