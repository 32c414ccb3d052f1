/*
 * Holds a midnight time as a calculated time.
 */
package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 深夜時間 */
@Getter
@AllArgsConstructor
public class MidNightTime {

	private final TimeWithCalculation time;
}
