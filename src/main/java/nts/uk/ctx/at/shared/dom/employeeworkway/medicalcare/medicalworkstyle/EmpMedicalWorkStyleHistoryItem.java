package nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 社員の医療勤務形態履歴項目 */
@Getter
@AllArgsConstructor
public class EmpMedicalWorkStyleHistoryItem {

	/** 夜勤専従 */
	private final boolean onlyNightShift;
}
