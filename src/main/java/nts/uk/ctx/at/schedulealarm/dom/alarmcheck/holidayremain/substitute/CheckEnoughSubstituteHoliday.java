/*
 * Checks whether substitute holiday shortage can be assessed for a scheduled period and, if it
 * can, fetches the aggregation through Require. The order is fixed: it confirms management as of
 * the period end with CheckDateForManageCmpLeaveService, then gets the closure start date, and
 * only then calls getSubstituteError.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.substitute;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.numberremainrange.param.SubstituteHolidayAggrInfo;
import nts.uk.ctx.at.shared.dom.vacation.setting.compensatoryleave.CheckDateForManageCmpLeaveService;
import nts.uk.ctx.at.shared.dom.workrule.closure.service.GetClosureStartForEmployee;

/**
 * 残数チェック（予定）: 代休が足りるかチェックする
 *
 */
public class CheckEnoughSubstituteHoliday {

	/**
	 * 足りるかチェックする
	 * @param require
	 * @param employeeId 社員ID
	 * @param period 期間
	 */
	public static SubstituteHolidayRemainResult check(Require require, String companyId, String employeeId, DatePeriod period, CacheCarrier cacheCarrier) {

		// 代休を管理しているか確認する
		if (!CheckDateForManageCmpLeaveService.check(require, companyId, employeeId, period.end())) {
			// Unmanaged substitute holidays return here, so no closure lookup or aggregation runs.
			return SubstituteHolidayRemainResult.createCheckError(RemainCheckError.NOT_MANAGED_REMAIN_ERROR);
		}

		// 締め開始日を取得
		return GetClosureStartForEmployee.algorithm(require, cacheCarrier, employeeId).map(d -> {

			// 締め開始日以降後かチェック
			if (period.end().after(d)) {

				// 代休不足エラーアラームリスト・アラームチェック実施種類を返す
				return SubstituteHolidayRemainResult.create(require.getSubstituteError(employeeId, d, period));
			}

			// after is strict, so a period end equal to the closure start date also returns this
			// error.
			return SubstituteHolidayRemainResult.createCheckError(RemainCheckError.PAST_DATE_RANGE_ERROR);

		}).orElseGet(() -> {

			// An employee without a closure start date gets this error and no aggregation.
			return SubstituteHolidayRemainResult.createCheckError(RemainCheckError.NOT_EXIST_CLOSURE_ERROR);
		});
	}

	/**
	 * One object implementing both parent interfaces serves every call that check makes.
	 */
	public static interface Require extends GetClosureStartForEmployee.RequireM1, CheckDateForManageCmpLeaveService.Require {

		/**
		 * 代休の日数不足エラーアラームリストを取得する
		 * 
		 * @param employeeId 社員ID
		 * @param baseDate 締め開始日
		 * @param period 期間
		 * @return 代休集計情報
		 */
		Optional<SubstituteHolidayAggrInfo> getSubstituteError(String employeeId, GeneralDate baseDate, DatePeriod period);
	}
}
