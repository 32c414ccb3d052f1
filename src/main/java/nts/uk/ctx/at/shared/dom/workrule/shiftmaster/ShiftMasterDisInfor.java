/*
 * Groups what is shown for a shift master, which here is only its name.
 */
package nts.uk.ctx.at.shared.dom.workrule.shiftmaster;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** シフトマスタの表示情報 */
@Getter
@AllArgsConstructor
public class ShiftMasterDisInfor {

	private final ShiftMasterName name;
}
