package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 日別実績の法定外時間 */
@Getter
@AllArgsConstructor
public class ExcessOfStatutoryTimeOfDaily {

	/** 法定外深夜時間 */
	private final MidNightTime excessOfStatutoryMidNightTime;
}
