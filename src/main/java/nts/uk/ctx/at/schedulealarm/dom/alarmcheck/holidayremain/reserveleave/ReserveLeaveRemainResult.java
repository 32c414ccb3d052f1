/*
 * Holds the reserve leave check outcome, which is either an optional shortage aggregation with
 * NOT_ERROR or an empty aggregation with a check error, and combines both in isError.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.reserveleave;

import java.util.Optional;

import lombok.Getter;

import nts.uk.ctx.at.record.dom.remainingnumber.reserveleave.export.param.AggrResultOfReserveLeave;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.HolidayRemainResult;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm.ReserveLeaveError;

/**
 * 残数チェック結果（予定）
 *
 */
@Getter
public class ReserveLeaveRemainResult extends HolidayRemainResult {

	/**
	 * Always empty when built by createCheckError.
	 */
	private final Optional<AggrResultOfReserveLeave> reserveResult;

	/**
	 * Being public, this constructor can pair any aggregation with any check error, which the two
	 * factories never do.
	 */
	public ReserveLeaveRemainResult(Optional<AggrResultOfReserveLeave> reserveResult, RemainCheckError checkError) {
		super(checkError);
		this.reserveResult = reserveResult;
	}

	public static ReserveLeaveRemainResult create(Optional<AggrResultOfReserveLeave> reserveResult) {

		return new ReserveLeaveRemainResult(reserveResult, RemainCheckError.NOT_ERROR);
	}

	public static ReserveLeaveRemainResult createCheckError(RemainCheckError checkError) {

		return new ReserveLeaveRemainResult(Optional.empty(), checkError);
	}

	@Override
	public boolean isError() {

		// Only the two shortage kinds count here, so other reserve leave errors or an empty
		// aggregation leave the answer to super.isError().
		return super.isError()
				|| reserveResult.map(r -> r.getReserveLeaveErrors().stream().anyMatch(e ->

				// 「積立年休付与後不足エラー」または「積立年休付与前不足エラー」
				e.equals(ReserveLeaveError.SHORTAGE_RSVLEA_AFTER_GRANT) || e.equals(ReserveLeaveError.SHORTAGE_RSVLEA_BEFORE_GRANT))).orElse(false);

	}

}
