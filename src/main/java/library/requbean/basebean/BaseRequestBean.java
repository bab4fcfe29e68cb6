package library.requbean.basebean;

import java.io.Serializable;

/**
 * Base of every request parameter bean. It declares no fields, so the query map and the JSON body
 * built from a bean hold only the bean's own fields. Serializable, because ProblemSubmitBean
 * travels as an Intent extra.
 */
public class BaseRequestBean implements Serializable {
}
