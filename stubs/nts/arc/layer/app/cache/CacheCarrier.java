// Small stand-in for the framework class nts.arc.layer.app.cache.CacheCarrier: a request-scoped cache that is only passed along here.
package nts.arc.layer.app.cache;

public class CacheCarrier {
}
