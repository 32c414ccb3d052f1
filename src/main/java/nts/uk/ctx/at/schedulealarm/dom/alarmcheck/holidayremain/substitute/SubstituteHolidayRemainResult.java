/*
 * Holds the substitute holiday check outcome, which is either an optional aggregation with
 * NOT_ERROR or an empty aggregation with a check error, and merges both in isError.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.substitute;

import java.util.Optional;

import lombok.Getter;

import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.HolidayRemainResult;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.DayOffError;
import nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.numberremainrange.param.SubstituteHolidayAggrInfo;

/**
 * 残数チェック結果（予定）
 *
 */
@Getter
public class SubstituteHolidayRemainResult extends HolidayRemainResult {

	/**
	 * Always empty when created by createCheckError.
	 */
	private final Optional<SubstituteHolidayAggrInfo> substituteResult;

	/**
	 * Being public, this constructor can pair any aggregation with any check error, unlike the two
	 * factories.
	 */
	public SubstituteHolidayRemainResult(Optional<SubstituteHolidayAggrInfo> substituteResult, RemainCheckError checkError) {
		super(checkError);
		this.substituteResult = substituteResult;
	}

	public static SubstituteHolidayRemainResult create(Optional<SubstituteHolidayAggrInfo> substituteResult) {

		return new SubstituteHolidayRemainResult(substituteResult, RemainCheckError.NOT_ERROR);
	}

	public static SubstituteHolidayRemainResult createCheckError(RemainCheckError checkError) {

		return new SubstituteHolidayRemainResult(Optional.empty(), checkError);
	}

	@Override
	public boolean isError() {

		// Only TIMEERROR and DAYERROR count here, so other day-off errors or an empty aggregation
		// leave the answer to super.isError().
		return super.isError()
				|| substituteResult.map(r -> r.getDayOffErrors().stream().anyMatch(e ->

				// 「TIME_ERROR」または「DAY_ERROR」場合
				e.equals(DayOffError.TIMEERROR) || e.equals(DayOffError.DAYERROR))).orElse(false);

	}

}
