package nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.workplace;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 対象組織識別情報 */
@Getter
@AllArgsConstructor
public class TargetOrgIdenInfor {

	/** 対象の職場ID */
	private final String workplaceId;
}
