/*
 * Value holder for one session: its id, the first session's id, a session index, an event
 * timestamp in microseconds, a data-collection status, and an installation id that starts empty.
 * equals, hashCode and toString all cover the six fields, including the mutable installation id.
 * Reassigning that id while the object is a hash-map key or a set member therefore changes its
 * hash.
 */
package redact;

public final class SessionInfo {
   public final DataCollectionStatus dataCollectionStatus;
   public String firebaseInstallationId;
   public final String firstSessionId;
   public final long eventTimestampUs;
   public final int sessionIndex;
   public final String sessionId;

   public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
      // Only the two id strings are checked for null here.
      Intrinsics.checkNotNullParameter("sessionId", sessionId);
      Intrinsics.checkNotNullParameter("firstSessionId", firstSessionId);
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.eventTimestampUs = eventTimestampUs;
      this.dataCollectionStatus = dataCollectionStatus;
      // The installation id starts as an empty string. The field is not final, so it can be
      // reassigned.
      this.firebaseInstallationId = "";
   }

   @Override
   public final boolean equals(Object other) {
      // The ids are compared first, then the index, the timestamp, the status and the installation
      // id, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionInfo)) {
         return false;
      } else {
         SessionInfo info = (SessionInfo)other;
         String otherSessionId = info.sessionId;
         if (!Intrinsics.areEqual(this.sessionId, otherSessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstSessionId, info.firstSessionId)) {
            return false;
         } else if (this.sessionIndex != info.sessionIndex) {
            return false;
         } else if (this.eventTimestampUs != info.eventTimestampUs) {
            return false;
         } else if (!Intrinsics.areEqual(this.dataCollectionStatus, info.dataCollectionStatus)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.firebaseInstallationId, info.firebaseInstallationId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are folded in order from sessionId through the status, with multiplier 31
      // passed to each helper. The last step is inline: 31 times the running value plus the
      // installation id's hash.
      return this.firebaseInstallationId.hashCode() + (this.dataCollectionStatus.hashCode() + LongHashing.combine(this.eventTimestampUs, IntHashing.combine(this.sessionIndex, StringHashing.combine(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31), 31)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SessionInfo(sessionId=");
      builder.append(this.sessionId);
      builder.append(", firstSessionId=");
      builder.append(this.firstSessionId);
      builder.append(", sessionIndex=");
      builder.append(this.sessionIndex);
      builder.append(", eventTimestampUs=");
      builder.append(this.eventTimestampUs);
      builder.append(", dataCollectionStatus=");
      builder.append(this.dataCollectionStatus);
      builder.append(", firebaseInstallationId=");
      return ToStringHelper.finish(builder, this.firebaseInstallationId, ')');
   }
}
