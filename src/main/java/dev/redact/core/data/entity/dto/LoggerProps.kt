/*
 * Holds nullable identifying fields for log context and renders only the non-null ones as a
 * compact props:{...} string.
 */
package dev.redact.core.data.entity.dto

public data class LoggerProps(
    public val sessionId: String?,
    public val machineId: String?,
    public val version: String?,
    public val userId: String?,
    public val username: String?,
    public val traceSessionId: String?,
    public val namespace: String?
) {
    /**
     * Appends each non-null field in declaration order, each followed by a comma. For example, if
     * only sessionId=a and userId=b are set, the output is props:{sessionId=a,userId=b}.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("props:{")

        if (sessionId != null)
            sb.append("sessionId=${sessionId},")

        if (machineId != null)
            sb.append("machineId=${machineId},")

        if (version != null)
            sb.append("version=${version},")

        if (userId != null)
            sb.append("userId=${userId},")

        if (username != null)
            sb.append("username=${username},")

        if (traceSessionId != null)
            sb.append("traceSessionId=${traceSessionId},")

        if (namespace != null)
            sb.append("namespace=${namespace},")

        // Delete the last comma
        if (sb.endsWith(","))
            sb.setLength(sb.length - 1)

        // When every field is null, nothing was appended and no comma was trimmed, so the result
        // is props:{}.
        sb.append("}")

        return sb.toString()
    }
}
