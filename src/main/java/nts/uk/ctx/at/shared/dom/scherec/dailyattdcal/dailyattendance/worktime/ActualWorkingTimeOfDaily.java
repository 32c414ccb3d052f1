package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 日別実績の実働時間 */
@Getter
@AllArgsConstructor
public class ActualWorkingTimeOfDaily {

	/** 総労働時間 */
	private final TotalWorkingTime totalWorkingTime;
}
