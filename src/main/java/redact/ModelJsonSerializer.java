/*
 * Turns one of three kinds of model into a JSON string, choosing the kind from the classId fixed
 * at construction: 0 for CellularModel, 1 for UserModel, any other value for a ready JsonObject.
 * Each branch casts obj to its expected type, so an instance paired with the wrong object type
 * throws ClassCastException. Fields that are null are left out of the output rather than written
 * as JSON null.
 */
package redact;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import org.json.JSONException;

public final class ModelJsonSerializer implements JsonEncoder {
    /**
     * Chooses the switch branch on every toJson call; it never changes after construction.
     */
    public final int classId;

    @Override
    public final String toJson(Object obj) throws JSONException {
        switch (this.classId) {
            case 0:
                CellularModel publicCellularMetadata = (CellularModel) obj;
                Intrinsics.checkNotNullParameter("model", publicCellularMetadata);
                JsonObject json = new JsonObject();
                // connectivity is always written, converted through ConnectivityUtil; every other
                // cellular field is written only when non-null.
                json.add("connectivity", new JsonPrimitive(ConnectivityUtil.toConnectivity(publicCellularMetadata.connectivity)));
                String str = publicCellularMetadata.carrierName;
                if (str != null) {
                    json.addProperty("carrier_name", str);
                }
                Long l = publicCellularMetadata.carrierId;
                if (l != null) {
                    // Long fields go through HashUtil.putNumber with the target object and key
                    // rather than addProperty.
                    HashUtil.putNumber(l, json, "carrier_id");
                }
                Long l2 = publicCellularMetadata.upKbps;
                if (l2 != null) {
                    HashUtil.putNumber(l2, json, "up_kbps");
                }
                Long l3 = publicCellularMetadata.downKbps;
                if (l3 != null) {
                    HashUtil.putNumber(l3, json, "down_kbps");
                }
                Long l4 = publicCellularMetadata.strength;
                if (l4 != null) {
                    HashUtil.putNumber(l4, json, "strength");
                }
                String str2 = publicCellularMetadata.cellularTechnology;
                if (str2 != null) {
                    json.addProperty("cellular_technology", str2);
                }
                // getAsJsonObject on a JsonObject returns the same object, so this is json's own
                // text.
                String jsonObject = json.getAsJsonObject().toString();
                Intrinsics.checkNotNullExpressionValue("model.toJson().asJsonObject.toString()", jsonObject);
                return jsonObject;
            case 1:
                UserModel publicUserMetadata = (UserModel) obj;
                Intrinsics.checkNotNullParameter("model", publicUserMetadata);
                JsonObject userJson = new JsonObject();
                String str3 = publicUserMetadata.id;
                if (str3 != null) {
                    userJson.addProperty("id", str3);
                }
                String str4 = publicUserMetadata.name;
                if (str4 != null) {
                    userJson.addProperty("name", str4);
                }
                String str5 = publicUserMetadata.email;
                if (str5 != null) {
                    userJson.addProperty("email", str5);
                }
                // Extras are added after id, name and email; a key found in
                // UserModel.RESERVED_KEYS is skipped, others get values converted by
                // DateConverter.toJsonValue. JsonObject.add replaces a member of the same name, so
                // a non-reserved extra named like an earlier field would overwrite it.
                for (Map.Entry<String, Object> entry : publicUserMetadata.extras.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (!CollectionUtil.contains(UserModel.RESERVED_KEYS, key)) {
                        userJson.add(key, DateConverter.toJsonValue(value));
                    }
                }
                String jsonObject2 = userJson.getAsJsonObject().toString();
                Intrinsics.checkNotNullExpressionValue("model.toJson().asJsonObject.toString()", jsonObject2);
                return jsonObject2;
            default:
                // Reached for any classId other than 0 or 1, e.g. 2 or -1; obj must already be a
                // JsonObject, and its own toString is returned.
                JsonElement element = (JsonObject) obj;
                Intrinsics.checkNotNullParameter("model", element);
                String jsonObject3 = element.toString();
                Intrinsics.checkNotNullExpressionValue("model.toString()", jsonObject3);
                return jsonObject3;
        }
    }

    public ModelJsonSerializer(int i) {
        this.classId = i;
    }
}
