package nts.uk.ctx.at.shared.dom.adapter.employee;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;

/** 社員の個人基本情報 */
@Getter
@AllArgsConstructor
public class PersonEmpBasicInfoImport {

	/** 生年月日 */
	private final GeneralDate birthday;
}
