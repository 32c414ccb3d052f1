package nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 在留資格 */
@Getter
@AllArgsConstructor
public class ResidenceStatusImported {

	/** 就労できる */
	private final boolean canWork;

	/** 就労時間に制限がある */
	private final boolean workLimit;
}
