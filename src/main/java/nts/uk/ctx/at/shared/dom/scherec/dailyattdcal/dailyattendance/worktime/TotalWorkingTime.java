package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;

/** 日別実績の総労働時間 */
@Getter
@AllArgsConstructor
public class TotalWorkingTime {

	/** 総労働時間 */
	private final AttendanceTime totalTime;

	/** 法定内時間 */
	private final WithinStatutoryTimeOfDaily withinStatutoryTimeOfDaily;

	/** 法定外時間 */
	private final ExcessOfStatutoryTimeOfDaily excessOfStatutoryTimeOfDaily;
}
