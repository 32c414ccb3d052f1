/*
 * Ties a shift master code and display name to a work type and an optional work time, and matches
 * that pair against a day's work information.
 */
package nts.uk.ctx.at.shared.dom.workrule.shiftmaster;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;

/** シフトマスタ */
@Getter
@AllArgsConstructor
public class ShiftMaster {

	private final ShiftMasterCode shiftMasterCode;

	private final ShiftMasterDisInfor displayInfor;

	private final WorkTypeCode workTypeCode;

	/** 就業時間帯のないシフトでは null */
	private final WorkTimeCode workTimeCode;

	/** 勤務情報の勤務種類と就業時間帯が同じ（どちらも就業時間帯なしも同じ） */
	public boolean isSame(WorkInformation workInformation) {
		// Objects.equals lets two missing work times match, while a work time missing on one side
		// only is a mismatch.
		return workTypeCode.equals(workInformation.getWorkTypeCode())
				&& Objects.equals(workTimeCode, workInformation.getWorkTimeCode());
	}
}
