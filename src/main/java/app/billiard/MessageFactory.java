/*
 * Static builders for the JDOM elements of the client protocol. Game-scoped payloads are wrapped
 * by gameCustomMessage as game_custom_message, holding a gameID child and then a content child
 * with the payload. Lobby chat is wrapped by serverCustomMessage instead. Join, exit, create,
 * invitation and kick messages are returned unwrapped. Numbers and booleans are turned into text
 * by appending them to a StringBuilder: a long 42 becomes "42", false becomes "false", and the
 * double 0.0001 becomes "1.0E-4".
 */
package app.billiard;

import org.jdom.Element;

public class MessageFactory
{

    /**
     * The uid attribute holds the decimal text of userID, and android is always "true"; auth and
     * country are left out entirely when their arguments are null.
     */
    public static Element loginMessage(String name, long userID, String authKey, String countryCode)
    {
        Element element = new Element("login");
        element.setAttribute("name", name);
        element.setAttribute("uid", (new StringBuilder()).append(userID).append("").toString());
        element.setAttribute("android", "true");
        if(authKey != null)
            element.setAttribute("auth", authKey);
        if(countryCode != null)
            element.setAttribute("country", countryCode);
        return element;
    }

    /**
     * Yields <server_custom_message><content>element</content></server_custom_message>; JDOM
     * rejects an element that already has a parent, so each payload can be wrapped once.
     */
    public static Element serverCustomMessage(Element element)
    {
        Element message = new Element("server_custom_message");
        Element content = new Element("content");
        content.addContent(element);
        message.addContent(content);
        return message;
    }

    /**
     * The gameID child comes before the content child, and the payload is attached as the only
     * child of content.
     */
    public static Element gameCustomMessage(long gameID, Element element)
    {
        Element message = new Element("game_custom_message");
        message.addContent(createTextElement("gameID", (new StringBuilder()).append(gameID).append("").toString()));
        Element content = new Element("content");
        content.addContent(element);
        message.addContent(content);
        return message;
    }

    /**
     * The chat payload goes through serverCustomMessage, so it carries no game ID, unlike
     * gameChatMessage.
     */
    public static Element chatMessage(String text)
    {
        Element element = new Element("chat");
        element.addContent(createTextElement("text", text));
        return serverCustomMessage(element);
    }

    /**
     * A bare empty ping element with no attributes or children.
     */
    public static Element pingMessage()
    {
        return new Element("ping");
    }

    /**
     * Not wrapped in game_custom_message: gameID and role are direct text children of game_join.
     */
    public static Element gameJoinMessage(long gameID, String role)
    {
        Element element = new Element("game_join");
        element.addContent(createTextElement("gameID", (new StringBuilder()).append(gameID).append("").toString()));
        element.addContent(createTextElement("role", role));
        return element;
    }

    /**
     * The payload is an empty start element, because createTextElement sets no text when given
     * null.
     */
    public static Element gameStartMessage(long gameID)
    {
        return gameCustomMessage(gameID, createTextElement("start", null));
    }

    /**
     * Same shape as gameErrorMessage apart from the element name: a chat element holding a text
     * child, wrapped for the game.
     */
    public static Element gameChatMessage(long gameID, String text)
    {
        Element element = createTextElement("chat", null);
        element.addContent(createTextElement("text", text));
        return gameCustomMessage(gameID, element);
    }

    public static Element gameErrorMessage(long gameID, String text)
    {
        Element element = createTextElement("error", null);
        element.addContent(createTextElement("text", text));
        return gameCustomMessage(gameID, element);
    }

    /**
     * Returned unwrapped even though it names a game, so the gameID is a child of game_exit
     * itself.
     */
    public static Element gameExitMessage(long gameID)
    {
        Element element = createTextElement("game_exit", null);
        element.addContent(createTextElement("gameID", (new StringBuilder()).append(gameID).append("").toString()));
        return element;
    }

    public static Element gameCreateMessage(boolean priv)
    {
        Element element = createTextElement("game_create", null);
        // The private attribute is the text "true" or "false".
        element.setAttribute("private", (new StringBuilder()).append(priv).append("").toString());
        return element;
    }

    /**
     * Like gameCreateMessage, it carries the private flag as an attribute, with the invited user's
     * ID added as a userID child element.
     */
    public static Element invitationSendMessage(long userID, boolean priv)
    {
        Element element = createTextElement("invitation_send", null);
        element.setAttribute("private", (new StringBuilder()).append(priv).append("").toString());
        element.addContent(createTextElement("userID", (new StringBuilder()).append(userID).append("").toString()));
        return element;
    }

    public static Element kickUserMessage(long userID, boolean ban)
    {
        Element element = createTextElement("kick_user", null);
        // The ban flag is written under the attribute name block, and userID is an attribute here,
        // whereas the invitation messages use a child element.
        element.setAttribute("block", (new StringBuilder()).append(ban).append("").toString());
        element.setAttribute("userID", (new StringBuilder()).append(userID).append("").toString());
        return element;
    }

    /**
     * Accept, reject and cancel share one shape: an element of the action's name with a single
     * userID child.
     */
    public static Element invitationAcceptMessage(long userID)
    {
        Element element = createTextElement("invitation_accept", null);
        element.addContent(createTextElement("userID", (new StringBuilder()).append(userID).append("").toString()));
        return element;
    }

    public static Element invitationRejectMessage(long userID)
    {
        Element element = createTextElement("invitation_reject", null);
        element.addContent(createTextElement("userID", (new StringBuilder()).append(userID).append("").toString()));
        return element;
    }

    public static Element invitationCancelMessage(long userID)
    {
        Element element = createTextElement("invitation_cancel", null);
        element.addContent(createTextElement("userID", (new StringBuilder()).append(userID).append("").toString()));
        return element;
    }

    /**
     * The element names differ from the parameters: sx goes under "i", sy under "j", and moveId
     * under "id"; the receiver reads these names.
     */
    public static Element moveMessage(double sx, double sy, int moveId, long gameID, boolean timeOut)
    {
        Element element = createTextElement("move", null);
        element.addContent(createTextElement("i", (new StringBuilder()).append(sx).append("").toString()));
        element.addContent(createTextElement("j", (new StringBuilder()).append(sy).append("").toString()));
        element.addContent(createTextElement("id", (new StringBuilder()).append(moveId).append("").toString()));
        // The timeout flag is set as an attribute on the inner move element, not on the wrapper.
        element.setAttribute("timeout", (new StringBuilder()).append(timeOut).append("").toString());
        return gameCustomMessage(gameID, element);
    }

    /**
     * The hole index is sent as a holeIndex text child, for example 3 becomes "3".
     */
    public static Element changeFinalHoleMessage(int holeIndex, long gameID)
    {
        Element element = createTextElement("changefinalhole", null);
        element.addContent(createTextElement("holeIndex", (new StringBuilder()).append(holeIndex).append("").toString()));
        return gameCustomMessage(gameID, element);
    }

    /**
     * pocketedIDs goes under upadnute and positions under ballsOnTable; appending a null String
     * writes the text "null", while a null firstHit leaves out its element entirely.
     */
    public static Element moveFinishedMessage(int moveId, long gameID, String pocketedIDs, String positions, String firstHit)
    {
        Element element = createTextElement("movefinished", null);
        element.addContent(createTextElement("id", (new StringBuilder()).append(moveId).append("").toString()));
        element.addContent(createTextElement("upadnute", (new StringBuilder()).append(pocketedIDs).append("").toString()));
        element.addContent(createTextElement("ballsOnTable", (new StringBuilder()).append(positions).append("").toString()));
        if(firstHit != null)
            element.addContent(createTextElement("firstHit", (new StringBuilder()).append(firstHit).append("").toString()));
        return gameCustomMessage(gameID, element);
    }

    /**
     * The values travel as attributes, with rotation under rot and the coordinates under sx and
     * sy; for example, x of 1.5 becomes "1.5".
     */
    public static Element stickMotionMessage(long gameID, double rot, double x, double y)
    {
        Element element = createTextElement("stickmotion", null);
        element.setAttribute("rot", (new StringBuilder()).append(rot).append("").toString());
        element.setAttribute("sx", (new StringBuilder()).append(x).append("").toString());
        element.setAttribute("sy", (new StringBuilder()).append(y).append("").toString());
        return gameCustomMessage(gameID, element);
    }

    /**
     * Carries the cue ball's new coordinates as sx and sy attributes inside a wrapped whitemoved
     * element.
     */
    public static Element whiteMovedMessage(long gameID, double sx, double sy)
    {
        Element element = createTextElement("whitemoved", null);
        element.setAttribute("sx", (new StringBuilder()).append(sx).append("").toString());
        element.setAttribute("sy", (new StringBuilder()).append(sy).append("").toString());
        return gameCustomMessage(gameID, element);
    }

    /**
     * The base helper for every builder above: it creates a new element with the given name and
     * sets its text only when content is non-null, so null gives an empty element.
     */
    public static Element createTextElement(String childName, String content)
    {
        Element element = new Element(childName);
        if(content != null)
            element.setText(content);
        return element;
    }
}
