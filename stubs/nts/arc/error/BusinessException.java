// Small stand-in for the framework class nts.arc.error.BusinessException: an unchecked error whose message is its message id.
package nts.arc.error;

public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String messageId) {
		super(messageId);
	}
}
