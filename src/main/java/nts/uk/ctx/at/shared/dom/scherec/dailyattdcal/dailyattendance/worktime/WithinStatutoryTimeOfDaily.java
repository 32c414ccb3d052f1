package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 日別実績の法定内時間 */
@Getter
@AllArgsConstructor
public class WithinStatutoryTimeOfDaily {

	/** 法定内深夜時間 */
	private final MidNightTime withinStatutoryMidNightTime;
}
