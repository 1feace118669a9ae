/*
 * Part of the stand-in for the app's backend (see StandInServer): the real-name check behind the
 * SDK licences. getIdInfoConfig gives each identity picture a place in UploadModule's bucket.
 * Recognising ID cards and faces is what no served package does, so ocrApproved and faceApproved
 * are plain stand-ins: they check that the pictures they name arrived in the bucket (and that the
 * liveness delta is the digest of the two face pictures, as the liveness capture stand-in makes
 * it), and the card reads as the one the account holds (card(), given by a test or try, as a
 * recogniser would read it). A passed face check verifies the identity (HomeModule), so
 * idApproved answers true. Per user: "idCard", "ocr" (the card recognised) and "head" (the key of
 * the head picture).
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer.Call;
import standin.StandInServer.Refusal;

public final class IdentityModule implements StandInServer.Module {
    /** The upload types the real-name screen asks a place for (UploadIdType's names). */
    private static final List<String> TYPES = Arrays.asList("IdentityFont", "IdentityBack", "IdentityHead", "BestFace", "PanoramicFace");
    private final UploadModule bucket;

    public IdentityModule(UploadModule bucket) {
        this.bucket = bucket;
    }

    /** Gives the user an ID card: the holder's name and number its pictures show. */
    public static void card(StandInServer.User user, String realName, String idCardNo) {
        user.data.put("idCard", new String[]{realName, idCardNo});
    }

    @Override
    public void install(StandInServer server) {
        server.secured("api/identity/getIdInfoConfig", call -> {
            if (!TYPES.contains(call.string("uploadEnums"))) {
                throw new Refusal("参数错误");
            }
            return bucket.place("identity/" + call.user.userId + "/" + call.string("uploadEnums"));
        });
        server.secured("api/identity/ocrApproved", call -> {
            arrived(call, "idCardFrontUri");
            arrived(call, "idCardBackUri");
            String[] card = (String[]) call.user.data.get("idCard");
            if (card == null) {
                throw new Refusal("身份证识别失败");
            }
            call.user.data.put("ocr", card);
            JsonObject answer = new JsonObject();
            answer.addProperty("realName", card[0]);
            answer.addProperty("idCardNo", card[1]);
            return answer;
        });
        server.secured("api/identity/headApproved", call -> {
            arrived(call, "headUri");
            call.user.data.put("head", call.string("headUri"));
            return null;
        });
        server.secured("api/identity/faceApproved", call -> {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(arrived(call, "bestPhotoUri"));
            digest.update(arrived(call, "panoramaUri"));
            if (!String.format("%064x", new BigInteger(1, digest.digest())).equals(call.string("delta"))) {
                throw new Refusal("活体检测未通过");
            }
            String[] card = (String[]) call.user.data.get("ocr");
            if (card == null) {
                throw new Refusal("请先识别身份证");
            }
            HomeModule.verifyIdentity(call.user, card[0], card[1]);
            return null;
        });
    }

    /** The picture the body names under the key, which must have arrived in the bucket. */
    private byte[] arrived(Call call, String key) throws Refusal {
        byte[] picture = bucket.stored(call.string(key));
        if (picture == null) {
            throw new Refusal("照片未上传");
        }
        return picture;
    }
}
