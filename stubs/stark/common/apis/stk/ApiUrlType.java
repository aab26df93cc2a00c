// Stand-in for the maker's private framework (stark): the kinds of service url its server hands out.
package stark.common.apis.stk;

public enum ApiUrlType {
    BIT_AI_ASSISTANT
}
