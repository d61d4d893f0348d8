precision mediump float;
uniform sampler2D uTexture;
uniform float aAlpha;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(uTexture, vTexCoord);
    gl_FragColor = vec4(color.rgb, color.a * aAlpha);
}
