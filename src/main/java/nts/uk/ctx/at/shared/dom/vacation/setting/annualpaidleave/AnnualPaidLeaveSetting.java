package nts.uk.ctx.at.shared.dom.vacation.setting.annualpaidleave;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 年休設定 */
@Getter
@AllArgsConstructor
public class AnnualPaidLeaveSetting {

	/** 年休を管理する */
	private final boolean managed;
}
